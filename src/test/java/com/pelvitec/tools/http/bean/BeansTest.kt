/*
 * Parses the server's JSON into ControlBean, ServerTimeBean and WeatherInfoBean with Gson, and
 * checks which fields keep their defaults when they are absent.
 */
package com.pelvitec.tools.http.bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BeansTest {
    private val gson = Gson()

    @Test
    fun controlBeanReadsSwitchesAndKeepsDefaults() {
        val bean = gson.fromJson(
            """{"server_time":1700000000,"items":{"live":{"sw":"on","info":[{"first_show_hours":"2"}]},
               "scenead":{"sw":"off"},"swtich_all":[{"infostream":"1"}],"app_audit":{}}}""",
            ControlBean::class.java
        )
        assertEquals(1700000000L, bean.server_time)
        // pull_interval is missing from the JSON, so its default "30" remains; the same holds for
        // smallvideo's "0".
        assertEquals("30", bean.pull_interval)
        assertTrue(bean.items!!.live!!.isEnable)
        assertEquals("2", bean.items!!.live!!.info!![0].first_show_hours)
        assertFalse(bean.items!!.scenead!!.isEnable)
        assertEquals("1", bean.items!!.swtich_all!![0].infostream)
        assertEquals("0", bean.items!!.swtich_all!![0].smallvideo)
        // An empty app_audit object still gives onoff true.
        assertTrue(bean.items!!.app_audit!!.onoff)
        // A null sw counts as disabled.
        assertFalse(gson.fromJson("""{"sw":null}""", ControlBean.SceneConfigList::class.java).isEnable)
    }

    @Test
    fun serverTimeParsesTheNormalizedTimeOrGivesMinusOne() {
        // spte's text is trimmed and parsed into spet; text that is not a number, or no spte at
        // all, gives -1.
        assertEquals(1700000000123L, gson.fromJson("""{"spte":" 1700000000123 "}""", ServerTimeBean::class.java).spet)
        assertEquals(-1L, gson.fromJson("""{"spte":"12:30"}""", ServerTimeBean::class.java).spet)
        assertEquals(-1L, ServerTimeBean().spet)
    }

    @Test
    fun weatherInfoReadsItsLives() {
        val bean = gson.fromJson(
            """{"status":"1","infocode":"10000","lives":[{"city":"杭州","weather":"晴","temperature":"12"}]}""",
            WeatherInfoBean::class.java
        )
        assertEquals("1", bean.status)
        assertEquals("晴", bean.lives!![0].weather)
        assertEquals("12", bean.lives!![0].temperature)
        // With no lives key the list stays null rather than empty.
        assertNull(gson.fromJson("{}", WeatherInfoBean::class.java).lives)
    }
}
