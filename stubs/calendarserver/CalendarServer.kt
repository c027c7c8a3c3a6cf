/*
 * Stand-in for the calendar server that CalendarClient calls. It answers GET /calendar?date=yyyy-MM-dd
 * with that date's 宜, 忌, 吉神宜趋, 凶煞宜忌 and 胎神, computed with the lunar calendar library, in the
 * CalendarBaseResponse form; a missing or bad date gets an error answer. It listens on loopback only.
 */
package calendarserver

import com.google.gson.JsonObject
import com.nlf.calendar.Solar
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

/** Listens on the given loopback port, 0 for any free one, once started. */
class CalendarServer(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The URL that CalendarClient.baseUrl takes to reach this server. */
    val baseUrl: String
        get() = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        server.createContext("/calendar") { exchange -> answer(exchange) }
    }

    fun start(): CalendarServer {
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&")
            .map { it.split("=", limit = 2) }
            .associate { it[0] to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
        val response = JsonObject()
        val status = try {
            response.add("data", almanacOf(LocalDate.parse(query["date"].orEmpty())))
            response.addProperty("code", 0)
            response.addProperty("msg", "ok")
            200
        } catch (e: RuntimeException) {
            response.addProperty("code", 400)
            response.addProperty("msg", "date must be yyyy-MM-dd")
            400
        }
        val body = response.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun almanacOf(date: LocalDate): JsonObject {
        val lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
        val almanac = JsonObject()
        almanac.addProperty("yi", lunar.dayYi.joinToString(" "))
        almanac.addProperty("ji", lunar.dayJi.joinToString(" "))
        almanac.addProperty("jsyq", lunar.dayJiShen.joinToString(" "))
        almanac.addProperty("xsyj", lunar.dayXiongSha.joinToString(" "))
        almanac.addProperty("taishen", lunar.dayPositionTai)
        return almanac
    }
}
