/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package com.app.music.adapter;

public interface AdapterMarker {}
