/*
 * Holds a weather reply's status, info and infocode text plus an optional lives list.
 */
package com.pelvitec.tools.http.bean

class WeatherInfoBean {
    var status =""
    var info: String? = ""
    var infocode =""
    var lives : List<LiveWeatherBean>? = null
}
