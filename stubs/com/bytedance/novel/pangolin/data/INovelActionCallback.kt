// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the host's action callback (no member is called).
package com.bytedance.novel.pangolin.data

interface INovelActionCallback
