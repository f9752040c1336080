/*
 * Application entry point: on creation it sets LANG from the default locale, ignoring any failure,
 * then hands the application context to ProcessInfo before the shared app delegate's onInit runs.
 */
package obmevan.ride

import android.app.Application
import android.system.Os
import java.util.Locale
import skip.foundation.ProcessInfo

class AndroidAppMain: Application() {
    companion object {
    }

    override fun onCreate() {
        super.onCreate()
        logger.info("starting app")
        // Set LANG to '[language]_[REGION].UTF-8', or '[language].UTF-8' when there is no region.
        try {
            val locale = Locale.getDefault()
            val lang = if (locale.country.isNullOrEmpty()) (locale.language) else ("${locale.language}_${locale.country}")
            // For example, a German locale for Germany gives LANG=de_DE.UTF-8; true overwrites any
            // existing value.
            Os.setenv("LANG", "${lang}.UTF-8", true)
        } catch (e: Throwable) {
            // ignore
        }
        ProcessInfo.launch(applicationContext)
        
        ObmevanRideAppDelegate.shared.onInit()
    }
}
