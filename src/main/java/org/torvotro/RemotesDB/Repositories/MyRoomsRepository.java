/*
 * Wraps each MyRoomDao operation on rooms in a private AsyncTask so it runs off the calling
 * thread. Most public methods block on get() for the result and turn an ExecutionException or
 * InterruptedException into a printed stack trace and a null return; updateUser alone starts its
 * task and returns without waiting. The DAO sits in a static field that getInstance fills, so
 * getInstance must be called before anything else. Lookups for one room take only the id from the
 * MyRoom argument.
 */
package org.torvotro.RemotesDB.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.torvotro.RemotesDB.DB.AppDatabase;
import org.torvotro.RemotesDB.Dao.MyRoomDao;
import org.torvotro.RemotesDB.Entity.MyRoom;

public class MyRoomsRepository {
    private static final String TAG = "MyRoomsRepository";
    /**
     * Static and shared by every task created below; null until getInstance runs.
     */
    private static MyRoomDao myRoomDao;
    /**
     * Holds the single MyRoomsRepository instance; created once and never cleared.
     */
    private static MyRoomsRepository allCategoriesRepository;

    //Singleton Instance
    public static MyRoomsRepository getInstance(Context context) {
        // Only the first call constructs the instance, while the DAO below is reassigned from the
        // context on every call.
        if (allCategoriesRepository == null) {
            allCategoriesRepository = new MyRoomsRepository();
        }
        myRoomDao = AppDatabase.getInstance(context).getRoomDao();
        return allCategoriesRepository;
    }

    /** CRUD OPERATIONS */
    //Insert
    public Long insertRoom(MyRoom myRoom) {
        try {
            // Returns the DAO's Long insert result, or null when the task fails or the wait is
            // interrupted.
            return new InsertRoomAsync(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    //Update
    public void updateUser(MyRoom myRoom) {
        // No get() here: the method returns as soon as the task is started, the caller gets no
        // signal when the update finishes, and a failure inside the task is not reported through
        // this method.
        new UpdateUserAsync(myRoomDao).execute(myRoom);
    }

    public String getRoomName(MyRoom myRoom) {
        try {
            return new GetRoomNameAsync(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * White and black icons come from separate tasks and separate DAO calls, both keyed only by
     * myRoom.getId().
     */
    public Integer getRoomIconWhite(MyRoom myRoom) {
        try {
            return new GetRoomIconWhiteAsync(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer getRoomIconBlack(MyRoom myRoom) {
        try {
            return new GetRoomIconBlackAsync(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts all rooms; no argument is needed, so the task is run with an empty execute().
     */
    public Integer getRoomCount() {
        try {
            return new GetRoomCountAsync(myRoomDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the room DAO, not the remote DAO, for the number of remotes in the room with myRoom's
     * id; the value is returned here and not stored in myRoom's noOfRemotes field.
     */
    public Integer getNoOfRemotes(MyRoom myRoom) {
        try {
            return new GetNoOfRemotes(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The blocking wait covers only obtaining the LiveData holder from the DAO; its list is read
     * by observing it.
     */
    public LiveData<List<MyRoom>> getAllRooms() {
        try {
            return new GetAllRoomsAsync(myRoomDao).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    //Delete Room
    public Long deleteRoom(MyRoom myRoom) {
        try {
            // The Integer from the delete task is unboxed and widened to long, then boxed as Long;
            // for example, a result of 1 becomes 1L.
            return (long) new DeleteRoomAsync(myRoomDao).execute(myRoom).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ASYNCTASKS THAT IMPLEMENTS METHODS OF THE DAO
     */

    private static class InsertRoomAsync extends AsyncTask<MyRoom, Void, Long> {
        private MyRoomDao myRoomDao;

        public InsertRoomAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Long doInBackground(MyRoom... myRooms) {
            // Uses only myRooms[0]; every caller passes exactly one room.
            return myRoomDao.insertRoom(myRooms[0]);
        }
    }


    private static class UpdateUserAsync extends AsyncTask<MyRoom, Void, Void> {
        private MyRoomDao myRoomDao;

        public UpdateUserAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Void doInBackground(MyRoom... myRooms) {
            // The update's outcome is discarded; this task's Void result is always null.
            myRoomDao.updateMyRoom(myRooms[0]);
            return null;
        }
    }

    private static class GetRoomNameAsync extends AsyncTask<MyRoom, Void, String> {
        private MyRoomDao myRoomDao;

        public GetRoomNameAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected String doInBackground(MyRoom... myRooms) {
            // Reads just the id of the passed room, so only the id needs to be set on the
            // argument.
            return myRoomDao.getRoomName(myRooms[0].getId());
        }
    }

    private static class GetRoomIconWhiteAsync extends AsyncTask<MyRoom, Void, Integer> {
        private MyRoomDao myRoomDao;

        public GetRoomIconWhiteAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... myRooms) {
            return myRoomDao.getIconWhite(myRooms[0].getId());
        }
    }

    private static class GetRoomIconBlackAsync extends AsyncTask<MyRoom, Void, Integer> {
        private MyRoomDao myRoomDao;

        public GetRoomIconBlackAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... myRooms) {
            return myRoomDao.getIconBlack(myRooms[0].getId());
        }
    }

    private static class GetRoomCountAsync extends AsyncTask<Void, Void, Integer> {
        private MyRoomDao myRoomDao;

        public GetRoomCountAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(Void... myRooms) {
            // No input is read; the varargs parameter exists only to satisfy AsyncTask's
            // signature.
            return myRoomDao.getRoomCount();
        }
    }

    private static class GetNoOfRemotes extends AsyncTask<MyRoom, Void, Integer> {
        private MyRoomDao myRoomDao;

        public GetNoOfRemotes(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... myRooms) {
            // Keyed by the room's id; the result goes back to getNoOfRemotes unchanged.
            return myRoomDao.getNoOfRemotes(myRooms[0].getId());
        }
    }

    private static class DeleteRoomAsync extends AsyncTask<MyRoom, Void, Integer> {
        private MyRoomDao myRoomDao;

        public DeleteRoomAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... myRooms) {
            // Returns the DAO's delete result as an Integer, which deleteRoom converts to Long.
            return myRoomDao.deleteRoom(myRooms[0]);
        }
    }

    private static class GetAllRoomsAsync extends AsyncTask<Void, Void, LiveData<List<MyRoom>>> {
        private MyRoomDao myRoomDao;

        public GetAllRoomsAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected LiveData<List<MyRoom>> doInBackground(Void... myRooms) {
            // Returns the DAO's LiveData as the task result without reading any input.
            return myRoomDao.getAllMyRooms();
        }
    }
}
