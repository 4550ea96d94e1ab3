package novel.sdk.facade

import novel.sdk.core.docker.Docker

/**
 * The docker the host hands to NovelSdk.init: its NovelConfig, with the services of Docker.
 */
class NovelSdkConfig(val sdkConfig: NovelConfig) : Docker()
