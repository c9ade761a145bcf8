package app.data.remote;

import bluetooth.hid.HidEnvironment;

/**
 * Holds the HidEnvironment passed in at construction.
 */
public final class SummaryDaoHolder {
   public final HidEnvironment dao;

   public SummaryDaoHolder(HidEnvironment dao) {
      this.dao = dao;
   }
}
