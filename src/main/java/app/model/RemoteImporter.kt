/*
 * Brings remotes over from a separate SQLite file at a fixed path. importLegacyRemotes reads
 * device names and types from its MyRemote table, matches TV devices to companies by name, and
 * hands one RemoteItem per matched device to Room. findActivity walks a context's wrapper chain to
 * its activity, and the date helpers format today with a fixed midnight suffix.
 */
package app.model

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.room.CoroutinesRoom
import app.model.promo.DeviceEntry
import app.model4.Company
import app.model4.Remote
import app.model4.RemoteItem
import app.room.dao.DaoCallable
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object RemoteImporter {

    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var ctx: Context? = context
        // Unwraps baseContext until it reaches a ComponentActivity or AppCompatActivity; it
        // returns null as soon as it meets a context that is not a wrapper.
        while (ctx is ContextWrapper) {
            if (ctx is ComponentActivity) return ctx
            if (ctx is AppCompatActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    fun formatDate(date: Date): String {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(date)
    }

    fun todayDateString(): String {
        val Todaydate = Calendar.getInstance().time
        Log.d("DATE", formatDate(Todaydate) + "_" + "00:00:00")
        val Todaydate2 = Calendar.getInstance().time

        // Gives yyyy-MM-dd_00:00:00 for the current day; the time part is a constant and never
        // comes from the clock.
        return formatDate(Todaydate2) + "_" + "00:00:00"
    }

    suspend fun importLegacyRemotes(
        companies: List<Company>,
        database: AppDatabase
    ) {
        val deviceList = arrayListOf<DeviceEntry>()
        val db_path =
            File("/data/data/com.calverel.universal.remote.control/databases/database_name")
        val path: String = db_path.getPath()

        // If there is no file at the path, there is nothing to import and the method returns
        // without opening anything.
        if (!db_path.exists()) return

        try {
            val db =
                SQLiteDatabase.openDatabase(
                    path,
                    null,
                    SQLiteDatabase.OPEN_READONLY
                )
            val cur = db.rawQuery("SELECT * FROM MyRemote", null)

            // Reads every row. getColumnIndex returns -1 for a missing column, which makes
            // getString throw, and the outer catch then ends the whole import.
            if (cur.moveToFirst()) {
                do {
                    deviceList.add(
                        DeviceEntry(
                            cur.getString(cur.getColumnIndex("deviceName")),
                            cur.getString(cur.getColumnIndex("deviceType"))
                        )
                    )
                } while (cur.moveToNext())
            }

            cur.close()
            db.close()

            if (companies.isNotEmpty() && deviceList.isNotEmpty()) {
                try {
                    for (i in deviceList) {
                        // Only names containing TV go on to matching; for example, "Brand TV"
                        // yields the prefix "brand", which matches a company named "Brand" in any
                        // letter case.
                        if (i.deviceName?.contains("TV") == false) continue
                        for (j in companies) {
                            // Match the company against the device name up to "TV"
                            if (j.companyName?.lowercase()
                                    .equals(
                                        i.deviceName?.substring(
                                            0,
                                            i.deviceName.indexOf("TV")
                                        )?.lowercase()?.trim()
                                    )
                            ) {
                                val remoteItem =
                                    RemoteItem(
                                        remoteId = (database.companyDao().findRemotes(j.cid!!, 1)[0] as Remote).rid,
                                        roomId = -1,
                                        name = i.deviceName?.replace("\n", " ")
                                    )
                                // Passes the item and userRoomDao to CoroutinesRoom.b inside a
                                // DaoCallable; break stops at the first matching company, so each
                                // device yields at most one item.
                                CoroutinesRoom.b(database, DaoCallable(7, database.userRoomDao(), remoteItem))
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
