/*
 * Exposes rooms stored through MyRoomsRepository to the UI, including per-room names, the white
 * and black icon variants and the number of remotes in a room. All methods delegate to the
 * repository singleton obtained in the constructor. Callers should observe the LiveData returned
 * by getAllRooms rather than the public allRooms field read beforehand.
 */
package org.torvotro.RemotesDB.ViewModels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRoom;
import org.torvotro.RemotesDB.Repositories.MyRoomsRepository;

//exposes the data to ui

public class MyRoomsViewModel extends AndroidViewModel {

    private MyRoomsRepository allCategoriesRepository;

    /**
     * Starts as an empty MutableLiveData that never emits; getAllRooms overwrites the field, so an
     * observer attached before that call keeps watching the old placeholder.
     */
    public LiveData<List<MyRoom>> allRooms= new MutableLiveData<>();

    private Context context;


    public MyRoomsViewModel(Application application){
        super(application);
        allCategoriesRepository= MyRoomsRepository.getInstance(application);
        context=application;
    }


    public LiveData<List<MyRoom>> getAllRooms(){
        // Each call replaces the field with the repository's current LiveData.
        allRooms = allCategoriesRepository.getAllRooms();
        return allRooms;
    }
    public String getRoomName(MyRoom roomInstance){
        return allCategoriesRepository.getRoomName(roomInstance);
    }
    public Integer getRoomIconWhite(MyRoom roomInstance){
        return allCategoriesRepository.getRoomIconWhite(roomInstance);
    }
    public Integer getRoomIconBlack(MyRoom roomInstance){
        return allCategoriesRepository.getRoomIconBlack(roomInstance);
    }

    public Integer getNoOfRemotes(MyRoom roomInstance){
        return allCategoriesRepository.getNoOfRemotes(roomInstance);
    }
    public Integer getRoomCount(){
        return allCategoriesRepository.getRoomCount();
    }

    public Long addRoom(MyRoom room){
        return allCategoriesRepository.insertRoom(room);
    }

    public Long deleteRoom(MyRoom room){
        return allCategoriesRepository.deleteRoom(room);
    }


}
