/*
 * Maps a JSON ad configuration through Gson field names: the "ad_ids" array fills a list of
 * AdNetwork entries, and each entry carries an id, network name, status and placement ids behind
 * plain getters.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfig2 {
   @SerializedName("ad_ids")
   private List<AdNetwork> adNetworks = null;

   public final List<AdNetwork> getAdNetworks() {
      return this.adNetworks;
   }

   /**
    * AdNetwork is a non-static inner class, so each instance is tied to an enclosing AdConfig2,
    * and its Integer status may be null.
    */
   public class AdNetwork {
      @SerializedName("ad_id")
      private String adId;
      @SerializedName("network_name")
      private String networkName;
      @SerializedName("status")
      private Integer status;
      @SerializedName("placement_ids")
      private List<String> placementIds;

      public final String getAdId() {
         return this.adId;
      }

      public final String getNetworkName() {
         return this.networkName;
      }

      public final List<String> getPlacementIds() {
         return this.placementIds;
      }

      public final Integer getStatus() {
         return this.status;
      }
   }
}
