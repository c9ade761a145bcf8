/*
 * Gives callers blocking access to remote records: each public instance method wraps one
 * MyRemoteDao call in a private AsyncTask, starts it and waits on get() for the background result.
 * The DAO sits in a static field set by getInstance, so getInstance must run before any other
 * method, and every task receives that DAO through its constructor. Room-scoped lookups pass a
 * room id to the task and take the remote's id from the MyRemote argument. When the wait fails,
 * the exception is printed and the method returns null.
 */
package org.torvotro.RemotesDB.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.torvotro.RemotesDB.DB.AppDatabase;
import org.torvotro.RemotesDB.Dao.MyRemoteDao;
import org.torvotro.RemotesDB.Entity.MyRemote;

public class MyRemotesRepository {
    private static final String TAG = "MyRemotesRepository";
    /**
     * Static, so one DAO is shared by the singleton and every task; it stays null until
     * getInstance has run.
     */
    private static MyRemoteDao myRemoteDao;
    private static MyRemotesRepository myRemotesRepository;

    /**
     * Creates the single repository only on the first call, but reassigns the shared DAO from the
     * given context on every call.
     */
    public static MyRemotesRepository getInstance(Context context) {
        if (myRemotesRepository == null) {
            myRemotesRepository = new MyRemotesRepository();
        }
        myRemoteDao = AppDatabase.getInstance(context).getRemoteDao();
        return myRemotesRepository;
    }

    /**
     * Returns the Long produced by the DAO insert, or null if the task failed or the wait was
     * interrupted.
     */
    public Long insertRemote(MyRemote myRemote) {
        try {
            return new InsertRemoteAsync(myRemoteDao).execute(myRemote).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns null: UpdateUserAsync yields null and its result is not read here; get() only
     * makes the caller wait until the update has run.
     */
    public Long updateRemote(MyRemote myRemote) {
        try {
            new UpdateUserAsync(myRemoteDao).execute(myRemote).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns null. The Integer the delete task produces is discarded, and an
     * ExecutionException is only printed.
     */
    public Long deleteRemote(MyRemote myRemote) {
        try {
            new DeleteRemoteAsync(myRemoteDao).execute(myRemote).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks the name up by the given room id together with myRemote.getId(); only the id of the
     * argument is read.
     */
    public String getRemoteName(int roomId, MyRemote myRemote) {
        try {
            return new GetRemoteNameAsync(roomId, myRemoteDao).execute(myRemote).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer getRemoteIcon(int roomId, MyRemote myRemote) {
        try {
            return new GetRemoteIconAsync(roomId, myRemoteDao).execute(myRemote).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * GetRemoteCountAsync takes no parameters, so execute() gets an empty argument list and the
     * room id travels through the constructor.
     */
    public Integer getRemoteCount(int roomId) {
        try {
            return new GetRemoteCountAsync(roomId, myRemoteDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The blocking wait covers only obtaining the LiveData holder from the DAO; the list inside it
     * is read by observing it.
     */
    public LiveData<List<MyRemote>> getAllRemotes(int roomId) {
        try {
            return new GetAllRemotesAsync(roomId, myRemoteDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static class InsertRemoteAsync extends AsyncTask<MyRemote, Void, Long> {
        private MyRemoteDao MyRemoteDao;

        public InsertRemoteAsync(MyRemoteDao MyRemoteDao) {
            this.MyRemoteDao = MyRemoteDao;
        }

        @Override
        protected Long doInBackground(MyRemote... MyRemote) {
            return MyRemoteDao.insertRemote(MyRemote[0]);
        }
    }


    private static class UpdateUserAsync extends AsyncTask<MyRemote, Void, Long> {
        private MyRemoteDao MyRemoteDao;

        public UpdateUserAsync(MyRemoteDao MyRemoteDao) {
            this.MyRemoteDao = MyRemoteDao;
        }

        @Override
        protected Long doInBackground(MyRemote... MyRemote) {
            // The DAO update's return value is ignored, so this task's Long result is always null.
            MyRemoteDao.updateMyRemote(MyRemote[0]);
            return null;
        }
    }

    private static class GetRemoteNameAsync extends AsyncTask<MyRemote, Void, String> {
        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetRemoteNameAsync(int roomId, MyRemoteDao MyRemoteDao) {
            this.myRemoteDao = MyRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected String doInBackground(MyRemote... MyRemote) {
            // Dereferences the first argument for its id, so a null MyRemote fails inside the
            // task, and getRemoteName then returns null through its ExecutionException handler.
            return myRemoteDao.getRemoteName(roomId, MyRemote[0].getId());
        }
    }

    private static class GetRemoteIconAsync extends AsyncTask<MyRemote, Void, Integer> {
        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetRemoteIconAsync(int roomId, MyRemoteDao MyRemoteDao) {
            this.myRemoteDao = MyRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected Integer doInBackground(MyRemote... MyRemote) {
            // Same lookup key as the name task: the room id from the constructor plus the remote's
            // id.
            return myRemoteDao.getIcon(roomId, MyRemote[0].getId());
        }
    }


    private static class DeleteRemoteAsync extends AsyncTask<MyRemote, Void, Integer> {
        private MyRemoteDao myRemoteDao;

        public DeleteRemoteAsync(MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
        }

        @Override
        protected Integer doInBackground(MyRemote... MyRemote) {
            // Returns the DAO's Integer result, which deleteRemote discards.
            return myRemoteDao.deleteRemote(MyRemote[0]);
        }
    }



    /**
     * Takes no input parameters and produces the LiveData itself as the task result.
     */
    private static class GetAllRemotesAsync extends AsyncTask<Void, Void, LiveData<List<MyRemote>>> {
        private MyRemoteDao myRemoteDao;
        private int roomId;

        public GetAllRemotesAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected LiveData<List<MyRemote>> doInBackground(Void... MyRemote) {
            return myRemoteDao.getAllMyRemote(this.roomId);
        }
    }

    private static class GetRemoteCountAsync extends AsyncTask<Void, Void, Integer> {
        private MyRemoteDao myRemoteDao;

        private int roomId;

        public GetRemoteCountAsync(int roomId, MyRemoteDao myRemoteDao) {
            this.myRemoteDao = myRemoteDao;
            this.roomId = roomId;
        }

        @Override
        protected Integer doInBackground(Void... MyRemote) {
            return myRemoteDao.getRemoteCount(roomId);
        }
    }


}
