package com.pelvitec.tools.http.bean

/** One place's live weather in WeatherInfoBean.lives. */
class LiveWeatherBean {
    var city = ""
    var weather = ""
    var temperature = ""
    var humidity = ""
    var reporttime = ""
}
