/*
 * Room type converters storing a Date as epoch milliseconds in a Long column, with null mapping to
 * null both ways.
 */
package org.torvotro.RemotesDB.converters;

import java.util.Date;

public class DateConverter {

    @androidx.room.TypeConverter
    public static Date toDate(Long timestamp){
        return timestamp == null ? null : new Date(timestamp);
    }

    @androidx.room.TypeConverter
    public static Long toTimestamp(Date date){
        return date == null ? null : date.getTime();
    }


}
