/*
 * Gives the UI access to room data by forwarding each request to a MyRoomsRepository taken from
 * the Application at construction. Room lists come back as LiveData, while names, white and black
 * icons, remote counts, room totals and insert/delete results are returned directly. The public
 * allRooms field starts as an empty MutableLiveData and is replaced by the repository's LiveData
 * when getAllRooms runs.
 */
package com.calverel.universal.remote.control.ViewModels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calverel.universal.remote.control.Entity.MyRoom;
import com.calverel.universal.remote.control.Repositories.MyRoomsRepository;

import java.util.List;

public class MyRoomsViewModel extends AndroidViewModel {

    private MyRoomsRepository allCategoriesRepository;
    /**
     * Holds no value until getAllRooms is called, and observers attached to this first instance
     * are not carried over to the replacement.
     */
    public LiveData<List<MyRoom>> allRooms = new MutableLiveData<>();
    private Context context;


    public MyRoomsViewModel(Application application) {
        super(application);
        allCategoriesRepository = MyRoomsRepository.getInstance(application);
        context=application;
    }

    public LiveData<List<MyRoom>> getAllRooms() {
        // Each call reassigns allRooms to what the repository returns, so after a call the field
        // points to the latest LiveData fetched.
        return allRooms= allCategoriesRepository.getAllRooms();
    }
    public String getRoomName(MyRoom currentRoom){
        return allCategoriesRepository.getRoomName(currentRoom);
    }
    public Integer getRoomIconWhite(MyRoom currentRoom){
        return allCategoriesRepository.getRoomIconWhite(currentRoom);
    }
    public Integer getRoomIconBlack(MyRoom currentRoom){
        return allCategoriesRepository.getRoomIconBlack(currentRoom);
    }
    public Integer getNoOfRemotes(MyRoom myRoom) {
        return allCategoriesRepository.getNoOfRemotes(myRoom);
    }

    public  Integer getRoomCount(){return allCategoriesRepository.getRoomCount();}

    public Long addRoom(MyRoom currentRoom) {
        return allCategoriesRepository.insertRoom(currentRoom);
    }
    public Long deleteRoom(MyRoom currentRoom) {
        return allCategoriesRepository.deleteRoom(currentRoom);
    }
}
