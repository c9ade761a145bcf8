package app.data.remote;

import bluetooth.hid.BluetoothInteractions;

/**
 * Holds the BluetoothInteractions passed in at construction.
 */
public final class SummaryDaoHolder {
   public final BluetoothInteractions dao;

   public SummaryDaoHolder(BluetoothInteractions dao) {
      this.dao = dao;
   }
}
