// Stand-in for the Pangle SDK: com.bytedance.sdk.openadsdk.api.PAGRequest, an ad request and its extras.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
