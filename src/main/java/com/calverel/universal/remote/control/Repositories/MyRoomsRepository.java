/*
 * Gives callers synchronous access to room records by running each MyRoomDao call in its own
 * AsyncTask and, in every public method except updateUser, blocking on get() until the task
 * finishes. getInstance must run before any other method: it creates the singleton once, then on
 * each call refetches the DAO from AppDatabase for the given context into a static field that
 * every new task receives. Name, icon and remote-count lookups take the id from the passed MyRoom,
 * and a caught failure makes the method return null.
 */
package com.calverel.universal.remote.control.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calverel.universal.remote.control.DB.AppDatabase;
import com.calverel.universal.remote.control.Dao.MyRoomDao;
import com.calverel.universal.remote.control.Entity.MyRoom;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyRoomsRepository {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static MyRoomsRepository allCategoriesRepository;
    /**
     * Null until getInstance runs; a task built with it fails in doInBackground, so the public
     * method returns null.
     */
    private static MyRoomDao myRoomDao;

    private static final String TAG = "MyRoomsRepository";

    public static MyRoomsRepository getInstance(Context context) {

        if (allCategoriesRepository == null) {
            allCategoriesRepository = new MyRoomsRepository();
        }
        // Reassigned on every call, so all later tasks use the DAO of the most recently passed
        // context's database.
        myRoomDao = AppDatabase.getInstance(context).getRoomDao();
        return allCategoriesRepository;
    }


    /**
     * Runs the insert off the calling thread; its Long result is passed back to insertRoom through
     * get().
     */
    private static class InsertRoomAsync extends AsyncTask<MyRoom, Void, Long> {

        private MyRoomDao MyRoomDao;

        public InsertRoomAsync(MyRoomDao MyRoomDao) {
            this.MyRoomDao = MyRoomDao;
        }

        @Override
        protected Long doInBackground(MyRoom... room) {
            // Only the first vararg is used; executing with no argument throws inside the task and
            // surfaces as ExecutionException.
            return MyRoomDao.insertRoom(room[0]);
        }
    }

    /**
     * Runs the update in the background and returns no result.
     */
    private static class UpdateUserAsync extends AsyncTask<MyRoom, Void, Void> {

        private MyRoomDao MyRoomDao;

        public UpdateUserAsync(MyRoomDao MyRoomDao) {
            this.MyRoomDao = MyRoomDao;
        }

        @Override
        protected Void doInBackground(MyRoom... users) {
            MyRoomDao.updateMyRoom(users[0]);
            return null;
        }
    }

    /**
     * Counts every room; it takes no task arguments.
     */
    private static class GetRoomCountAsync extends AsyncTask<Void, Void, Integer> {

        private MyRoomDao myRoomDao;

        public GetRoomCountAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(Void... remote) {
            return myRoomDao.getRoomCount();
        }
    }

    private static class GetRoomNameAsync extends AsyncTask<MyRoom, Void, String> {

        private MyRoomDao myRoomDao;

        public GetRoomNameAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected String doInBackground(MyRoom... room) {
            // A null room throws here in the background, which the caller sees as a null return.
            return myRoomDao.getRoomName(room[0].getId());
        }
    }

    /**
     * The white and black icons are fetched by separate tasks, so reading both costs two blocking
     * background calls.
     */
    private static class GetRoomIconWhiteAsync extends AsyncTask<MyRoom, Void, Integer> {

        private MyRoomDao myRoomDao;

        public GetRoomIconWhiteAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... room) {
            return myRoomDao.getIconWhite(room[0].getId());
        }
    }

    private static class GetRoomIconBlackAsync extends AsyncTask<MyRoom, Void, Integer> {

        private MyRoomDao myRoomDao;

        public GetRoomIconBlackAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... room) {
            return myRoomDao.getIconBlack(room[0].getId());
        }
    }

    /**
     * Asks the DAO by room id instead of reading the noOfRemotes field of the passed MyRoom, so
     * the value comes from the database, not from the object.
     */
    private static class GetNoOfRemotes extends AsyncTask<MyRoom, Void, Integer> {

        private MyRoomDao myRoomDao;

        public GetNoOfRemotes(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... rooms) {
            return myRoomDao.getNoOfRemotes(rooms[0].getId());
        }
    }

    /**
     * The task only obtains the LiveData holder; the room list arrives later through LiveData
     * observers.
     */
    private static class GetAllRoomsAsync extends AsyncTask<Void, Void, LiveData<List<MyRoom>>> {

        private MyRoomDao myRoomDao;

        public GetAllRoomsAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected LiveData<List<MyRoom>> doInBackground(Void... remotes) {
            return myRoomDao.getAllMyRooms();
        }
    }

    /**
     * Deletes the given room; the Integer from the DAO is ignored by deleteRoom.
     */
    private static class DeleteRoomAsync extends AsyncTask<MyRoom, Void, Integer> {

        private MyRoomDao myRoomDao;

        public DeleteRoomAsync(MyRoomDao myRoomDao) {
            this.myRoomDao = myRoomDao;
        }

        @Override
        protected Integer doInBackground(MyRoom... rooms) {
            return myRoomDao.deleteRoom(rooms[0]);
        }
    }

    public Long insertRoom(MyRoom user) {

        try {
            // get() blocks the caller until the background insert ends, making the task
            // synchronous.
            return new InsertRoomAsync(myRoomDao).execute(user).get();

        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void updateUser(MyRoom user) {

        // No get() here, so this returns once the task is queued and reports neither result nor
        // failure.
        new UpdateUserAsync(myRoomDao).execute(user);
    }

    public String getRoomName(MyRoom room) {

        try {
            // Blocks until the name lookup ends; interruption or failure falls through to return
            // null.
            return new GetRoomNameAsync(myRoomDao).execute(room).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getRoomIconWhite(MyRoom room) {

        try {
            // Blocks for the white icon; null means the lookup failed or was interrupted.
            return new GetRoomIconWhiteAsync(myRoomDao).execute(room).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getRoomIconBlack(MyRoom room) {

        try {
            return new GetRoomIconBlackAsync(myRoomDao).execute(room).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getRoomCount() {

        try {
            // Blocks for the count; null, not zero, means the query failed or was interrupted.
            return new GetRoomCountAsync(myRoomDao).execute().get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Integer getNoOfRemotes(MyRoom room) {

        try {
            // Blocks for the stored remote count of this room; null signals failure rather than
            // zero.
            return new GetNoOfRemotes(myRoomDao).execute(room).get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;

    }

    public LiveData<List<MyRoom>> getAllRooms() {

        try {
            // Blocks only while the LiveData holder is fetched, not until the rooms load.
            return new GetAllRoomsAsync(myRoomDao).execute().get();
        } catch (final ExecutionException e) {
            e.printStackTrace();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Waits for the delete to finish; always returns null.
    public Long deleteRoom(MyRoom user) {

        try {
            // Blocks until the delete finishes; the task's Integer result is discarded.
            new DeleteRoomAsync(myRoomDao).execute(user).get();
        } catch (final ExecutionException e) {
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
