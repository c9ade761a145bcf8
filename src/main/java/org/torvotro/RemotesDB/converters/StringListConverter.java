/*
 * Room converter storing a List<String> as one comma-joined string, in the same format as the
 * integer list converter.
 */
package org.torvotro.RemotesDB.converters;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

@ProvidedTypeConverter
public class StringListConverter {
    @TypeConverter
    public List<String> gettingListFromString(String string){
        List<String> list = new ArrayList<>();
        for (String id: string.split(",")){
            if(!id.isEmpty()) {
                list.add(id);
            }
        }
        return list;
    }

    @TypeConverter
    public String writingStringFromList(List<String> String){
        String string ="";
        // An empty list writes "", which reads back as an empty list because the lone empty piece
        // is skipped.
        for(String i: String){
            string+= "," + i;
        }

        return string;
    }
}
