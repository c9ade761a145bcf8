package app.ads;

import app.serialization.FieldAlias;

import java.util.List;

public class AdConfig2 {
   /**
    * Serialized under "ad_ids"; it stays null until set, so getAdNetworks can return null.
    */
   @FieldAlias("ad_ids")
   private List<AdNetwork> adNetworks = null;

   public final List getAdNetworks() {
      return this.adNetworks;
   }

   /**
    * An inner class rather than a static one, so each instance holds a reference to an enclosing
    * AdConfig2.
    */
   public class AdNetwork {
      @FieldAlias("ad_id")
      private String adId;
      @FieldAlias("network_name")
      private String networkName;
      @FieldAlias("status")
      private Integer status;
      @FieldAlias("placement_ids")
      private List<String> placementIds;

      public final String getAdId() {
         return this.adId;
      }

      public final String getNetworkName() {
         return this.networkName;
      }

      public final List getPlacementIds() {
         return this.placementIds;
      }

      public final Integer getStatus() {
         return this.status;
      }
   }
}
