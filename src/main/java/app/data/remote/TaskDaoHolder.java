/*
 * Keeps the HidDeviceManager passed to the constructor in a public final field.
 */
package app.data.remote;

import bluetooth.hid.HidDeviceManager;

public final class TaskDaoHolder {
   public final HidDeviceManager dao;

   public TaskDaoHolder(HidDeviceManager dao) {
      this.dao = dao;
   }
}
