// Stand-in for Facebook Audience Network: the error a load reports; here always "no fill".
package com.facebook.ads;

public class AdError {
}
