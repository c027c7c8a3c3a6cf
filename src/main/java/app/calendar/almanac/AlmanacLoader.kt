/*
 * Assembles an AlmanacDataBean for one date by combining values computed locally by
 * AlmanacCalendar with three values fetched through AlmanacRepository; each call builds a new
 * bean.
 */
package app.calendar.almanac

import android.content.Context
import app.calendar.base.repository.BaseRepository
import app.calendar.main.data.AlmanacRepository
import com.pelvitec.cd.data.bean.AlmanacDataBean
import org.joda.time.LocalDate

class AlmanacLoader : BaseRepository() {
    
    suspend fun loadAlmanacData(context: Context, localDate: LocalDate?): AlmanacDataBean {
        val dataBean = AlmanacDataBean()
        dataBean.setPzbj(AlmanacCalendar.pzbjOf(localDate))

        // A null result leaves jsyq, xsyj and taishen null through the safe calls, while the
        // locally computed fields are still set.
        val almanacInfo = AlmanacRepository.fetchAlmanacInfo(context, localDate)
        dataBean.setJsyq(almanacInfo?.getJsyq())
        dataBean.setXsyj(almanacInfo?.getXsyj())
        dataBean.setTaishen(almanacInfo?.getTaishen())
        dataBean.setWx(AlmanacCalendar.wuxingOf(localDate))
        dataBean.setCs(AlmanacCalendar.chongshaOf(localDate))
        dataBean.setZhishen(AlmanacCalendar.zhishenOf(localDate))
        dataBean.setJianchu(AlmanacCalendar.jianchuOf(localDate))
        dataBean.setStars28(AlmanacCalendar.stars28Of(localDate))
        
        return dataBean
    }
}
