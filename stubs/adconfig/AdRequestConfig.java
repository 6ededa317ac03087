// Stand-in for Google Mobile Ads' RequestConfiguration, under the name the app uses; -1 is the SDK's
// "unspecified" for both tags.
package adconfig;

public final class AdRequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
