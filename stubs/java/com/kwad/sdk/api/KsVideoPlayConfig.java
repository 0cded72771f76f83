// Stand-in for the Kuaishou (KsAdSDK) reward video play options (none are read).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
