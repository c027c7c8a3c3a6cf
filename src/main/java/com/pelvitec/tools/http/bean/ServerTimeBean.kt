/*
 * Keeps the server time as the text spte and converts it to a Long through spet, passing -1 as the
 * default.
 */
package com.pelvitec.tools.http.bean

import app.shared.base.util.CalendarUtils
import app.shared.main.util.StringHelper

class ServerTimeBean {
    // 获取服务器的时间
    var spte = ""

    /**
     * The value is recomputed on every read by normalizing spte and then parsing it.
     */
    val spet: Long
        get() = CalendarUtils.parseLongOrDefault(StringHelper.normalize(spte), -1)
}
