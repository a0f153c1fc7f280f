// Stand-in for StartApp: an ad of any format.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
