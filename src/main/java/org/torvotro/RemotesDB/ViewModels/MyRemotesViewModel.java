/*
 * Exposes remotes stored through MyRemotesRepository to the UI, keyed by a frequency value that
 * each read method passes through unchanged. The view model holds only the repository singleton
 * obtained from the application, and every method forwards straight to it, so results, threading
 * and error behaviour are whatever the repository provides. Being an AndroidViewModel, an instance
 * outlives configuration changes of the screen that owns it.
 */
package org.torvotro.RemotesDB.ViewModels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRemote;
import org.torvotro.RemotesDB.Repositories.MyRemotesRepository;

//exposes the data to ui

public class MyRemotesViewModel extends AndroidViewModel {

    private MyRemotesRepository myRemotesRepository;

    private Context context;


    public MyRemotesViewModel(Application application){
        super(application);
        // The application context is used because the view model may outlive any activity that
        // created it.
        myRemotesRepository=MyRemotesRepository.getInstance(application);
        context=application;
    }


    public LiveData<List<MyRemote>> getAllRemotes(int freq) {
      return myRemotesRepository.getAllRemotes(freq);
    }

    public String getRemoteName(int freq, MyRemote remote){
        return myRemotesRepository.getRemoteName(freq, remote);
    }

    public Integer getRemoteIcon(int freq, MyRemote remote){
        return myRemotesRepository.getRemoteIcon(freq, remote);
    }

    public Integer getRemoteCount(int freq){
        return myRemotesRepository.getRemoteCount(freq);
    }

    public Long addRemote(MyRemote remote){
        return myRemotesRepository.insertRemote(remote);
    }

    public Long deleteRemote(MyRemote remote){
        return myRemotesRepository.deleteRemote(remote);
    }

    public Long updateRemote(MyRemote remote){
        return myRemotesRepository.updateRemote(remote);
    }


}
