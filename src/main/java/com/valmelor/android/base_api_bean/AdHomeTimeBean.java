package com.valmelor.android.base_api_bean;

import java.io.Serializable;

/**
 * TEMPORARY (net): an empty AdHomeTimeBean so the ad configuration beans compile, until the ads owner's lands.
 * Keep the ads owner's version.
 */
public class AdHomeTimeBean implements Serializable {
}
