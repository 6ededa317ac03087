// Stand-in for the Google Mobile Ads internal parcel of RequestConfiguration, under the name the app
// uses.
package adclient;

import adconfig.AdRequestConfig;

public final class RequestConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigurationParcel(AdRequestConfig config) {
        childDirectedTag = config.childDirectedTag;
        underAgeTag = config.underAgeTag;
    }
}
