// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.ad.video;

public interface ActivityBridge {
}
