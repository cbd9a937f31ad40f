/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
}
