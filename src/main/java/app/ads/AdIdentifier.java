/*
 * Pairs an ad id with a network name, both set by the constructor and serialized under the same
 * "ad_id" and "network_name" keys that AdConfig2.AdNetwork reads.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdIdentifier {
   @SerializedName("ad_id")
   private String adId;
   @SerializedName("network_name")
   private String networkName;

   public AdIdentifier(String adId, String networkName) {
      this.adId = adId;
      this.networkName = networkName;
   }

   public final String getAdId() {
      return this.adId;
   }

   public final String getNetworkName() {
      return this.networkName;
   }
}
