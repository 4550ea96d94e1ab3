package com.ralrobex.audit_ui_library

import app.ads.config.AdConfig

/**
 * Kuaishou position ids of the audit screens. The content page's is the one the ad configuration
 * sets (AdConfig.ksSceneId), so it is read when asked for, not fixed here.
 */
enum class TestPosId {
    POSID_CONTENT_PAGE;

    val posId: Long
        get() = AdConfig.ksSceneId
}
