/*
 * Room converter storing a List<Integer> as a comma-joined string; being provided, its instance
 * must be supplied to the database builder.
 */
package org.torvotro.RemotesDB.converters;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

@ProvidedTypeConverter
public class IntegerListConverter {
    @TypeConverter
    public List<Integer> gettingListFromString(String string){
        List<Integer> list = new ArrayList<>();
        for (String id: string.split(",")){
            // Each value is written with a leading comma, so ",3,7" splits into "", "3", "7";
            // skipping empties gives [3, 7].
            if(!id.isEmpty()) {
                list.add(Integer.parseInt(id));
            }
        }
        return list;
    }

    @TypeConverter
    public String writingStringFromList(List<Integer> Integer){
        String string ="";
        for(int i: Integer){
            string+= "," + i;
        }

        return string;
    }
}
