/*
 * Holds a control response made of a server time, a pull interval kept as text and a nested
 * ConfigCollection of feature settings. Each setting is a mutable field with a default, so
 * anything left unset keeps that default.
 */
package com.pelvitec.tools.http.bean

class ControlBean {
    var items: ConfigCollection? = null

    var server_time: Long = 0

    /**
     * The pull interval is text defaulting to "30", so callers must parse it themselves.
     */
    var pull_interval: String = "30"

    class ConfigCollection {
        var scenead: SceneConfigList? = null
        var live: KeepLiveConfig? = null
        var swtich_all: List<SwitchAllBean>? = null
        var app_audit: AuditInfo? = null
    }

    class KeepLiveConfig {
        // "on" 表示开启，其余表示关闭
        var sw: String? = ""
        var info: List<KeepLiveInfo>? = null

        /**
         * This is true only for exactly "on"; null, empty, "ON" or "off" all give false.
         */
        val isEnable: Boolean
            get() = "on" == sw
    }

    class KeepLiveInfo {
        var new_install_start: String = ""
        var new_install_end: String = ""
        var first_show_hours: String = ""
    }

    class SceneConfigList {
        var sw: String? = ""
        var info: List<SceneConfigInfo>? = null

        val isEnable: Boolean
            get() = "on" == sw
    }

    class SceneConfigInfo {
        var new_install_start: String = ""
        var new_install_end: String = ""
        var first_show_hours: String = ""
    }

    class AuditInfo {
        /**
         * When never set, onoff stays true.
         */
        var onoff: Boolean = true
    }

    class SwitchAllBean {
        var infostream: String = "0"
        var smallvideo: String = "0"
    }
}
