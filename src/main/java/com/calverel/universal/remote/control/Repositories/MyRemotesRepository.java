/*
 * Gives callers synchronous access to remote records by running each MyRemoteDao call in its own
 * AsyncTask and, in every public method except updateUser, blocking on get() until the task
 * finishes. getInstance must run before any other method: it creates the singleton once, then on
 * each call refetches the DAO from AppDatabase for the given context into a static field that
 * every new task receives. Name, icon and count lookups are scoped by a room id passed alongside,
 * and a caught failure makes the method return null.
 */
package com.calverel.universal.remote.control.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.torvotro.RemotesDB.DB.AppDatabase;
import org.torvotro.RemotesDB.Dao.MyRemoteDao;
import org.torvotro.RemotesDB.Entity.MyRemote;

public class MyRemotesRepository {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static MyRemotesRepository myRemotesRepository;
    /**
     * Null until getInstance runs; a task built with it then fails inside doInBackground, and the
     * public method returns null.
     */
    private static MyRemoteDao myRemoteDao;

    private static final String TAG = "MyRemotesRepository";

    public static MyRemotesRepository getInstance(Context context) {

        if (myRemotesRepository == null) {
            myRemotesRepository = new MyRemotesRepository();
        }
        // Reassigned on every call, so the DAO follows the database of the most recent context
        // while the repository object stays the same.
        myRemoteDao = AppDatabase.getInstance(context).getRemoteDao();
        return myRemotesRepository;
    }


    /**
     * Runs the insert off the calling thread; its Long result is handed back to insertRemote
     * through get().
     */
    private static class InsertRemoteAsync extends AsyncTask<MyRemote, Void, Long> {

        private MyRemoteDao MyRemoteDao;


        public InsertRemoteAsync(MyRemoteDao MyRemoteDao) {
            this.MyRemoteDao = MyRemoteDao;
        }

        @Override
        protected Long doInBackground(MyRemote... remote) {
            // Only the first vararg is used; executing with no argument throws inside the task,
            // which get() rethrows as ExecutionException.
            return MyRemoteDao.insertRemote(remote[0]);
        }
    }

    /**
     * Runs the update in the background and returns no result.
     */
    private static class UpdateUserAsync extends AsyncTask<MyRemote, Void, Void> {

        private MyRemoteDao MyRemoteDao;

        public UpdateUserAsync(MyRemoteDao MyRemoteDao) {
            this.MyRemoteDao = MyRemoteDao;
        }

        @Override
        protected Void doInBackground(MyRemote... users) {
            MyRemoteDao.updateMyRemote(users[0]);
            return null;
        }
    }

    /**
     * The room id is fixed at construction, while the remote id comes from the executed MyRemote,
     * so the lookup uses both keys.
     */
    private static class GetRemoteNameAsync extends AsyncTask<MyRemote, Void, String> {

        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetRemoteNameAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected String doInBackground(MyRemote... remote) {
            // A null remote throws here, in the background, and reaches the caller as a null
            // return.
            return myRemoteDao.getRemoteName(roomId, remote[0].getId());
        }
    }

    private static class GetRemoteIconAsync extends AsyncTask<MyRemote, Void, Integer> {

        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetRemoteIconAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected Integer doInBackground(MyRemote... remote) {
            return myRemoteDao.getIcon(roomId, remote[0].getId());
        }
    }

    /**
     * Takes no task arguments; the room id alone selects what is counted.
     */
    private static class GetRemoteCountAsync extends AsyncTask<Void, Void, Integer> {

        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetRemoteCountAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected Integer doInBackground(Void... remote) {
            return myRemoteDao.getRemoteCount(roomId);
        }
    }

    /**
     * The task only obtains the LiveData holder; the list itself reaches callers through LiveData
     * observers, not through this result.
     */
    private static class GetAllRemotesAsync extends AsyncTask<Void, Void, LiveData<List<MyRemote>>> {

        private MyRemoteDao myRemoteDao;

        private int roomId;

        public GetAllRemotesAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected LiveData<List<MyRemote>> doInBackground(Void... remotes) {
            return myRemoteDao.getAllMyRemote(roomId);
        }
    }

    /**
     * Deletes the given record; the Integer it returns from the DAO is ignored by deleteRemote.
     */
    private static class DeleteRemoteAsync extends AsyncTask<MyRemote, Void, Integer> {

        private MyRemoteDao myRemoteDao;

        public DeleteRemoteAsync(MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
        }

        @Override
        protected Integer doInBackground(MyRemote... remote) {
            return myRemoteDao.deleteRemote(remote[0]);
        }
    }

    public Long insertRemote(MyRemote user) {

        try {
            // get() blocks the caller until the background insert ends, turning the asynchronous
            // task into a synchronous call.
            return new InsertRemoteAsync(myRemoteDao).execute(user).get();

        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void updateUser(MyRemote user) {

        // No get() here, so this returns as soon as the task is queued and reports neither result
        // nor failure.
        new UpdateUserAsync(myRemoteDao).execute(user);
    }

    public String getRemoteName(int roomId, MyRemote remote) {

        try {
            // Blocks until the name lookup completes; on interruption or failure the method falls
            // through to return null.
            return new GetRemoteNameAsync(roomId, myRemoteDao).execute(remote).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getRemoteIcon(int roomId, MyRemote remote) {

        try {
            return new GetRemoteIconAsync(roomId, myRemoteDao).execute(remote).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getRemoteCount(int roomId) {

        try {
            // Blocks for the count; null, not zero, signals that the query failed or was
            // interrupted.
            return new GetRemoteCountAsync(roomId, myRemoteDao).execute().get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public LiveData<List<MyRemote>> getAllRemotes(int roomId) {

        try {
            // Blocks only while the LiveData holder is fetched, not until the list data arrives.
            return new GetAllRemotesAsync(roomId, myRemoteDao).execute().get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Waits for the delete to finish; always returns null.
    public Long deleteRemote(MyRemote user) {

        try {
            // Blocks until the delete finishes; the Integer the task returns is not used.
            new DeleteRemoteAsync(myRemoteDao).execute(user).get();
        } catch (final ExecutionException e) {
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
