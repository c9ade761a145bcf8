/*
 * Gives the UI access to the remote-control data for a room by passing each call to a
 * MyRemotesRepository taken from the Application in the constructor. The view model keeps no data
 * of its own. Remote lists come back as LiveData for observation, while names, icons, counts and
 * insert/delete results come straight from the repository.
 */
package com.calverel.universal.remote.control.ViewModels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRemote;
import org.torvotro.RemotesDB.Repositories.MyRemotesRepository;

public class MyRemotesViewModel extends AndroidViewModel {

    private MyRemotesRepository myRemotesRepository;
    private Context context;

    public MyRemotesViewModel(Application application) {
        super(application);
        myRemotesRepository=MyRemotesRepository.getInstance(application);
        context=application;
    }

    public LiveData<List<MyRemote>> getAllRemotes(int roomId)
    {
        return myRemotesRepository.getAllRemotes(roomId);
    }
    /**
     * Both an id and a remote object are passed through, and the repository decides which of the
     * two it uses.
     */
    public String getRemoteName(int remoteId, MyRemote currentRemote){
        return myRemotesRepository.getRemoteName(remoteId, currentRemote);
    }
    public Integer getRemoteIcon(int remoteId, MyRemote currentRemote){
        return myRemotesRepository.getRemoteIcon(remoteId, currentRemote);
    }

    public Integer getRemoteCount(int currentRoomId) {
       return myRemotesRepository.getRemoteCount(currentRoomId);
    }

    /**
     * The repository's Long result is returned unchanged, so whatever it signals for success or
     * failure reaches the caller as is.
     */
    public Long addRemote(MyRemote currentRemote) {
        return myRemotesRepository.insertRemote(currentRemote);
    }
    public Long deleteRemote(MyRemote currentRemote) {
        return myRemotesRepository.deleteRemote(currentRemote);
    }
}
