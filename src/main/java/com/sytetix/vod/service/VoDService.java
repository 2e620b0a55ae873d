/*
 * Declares an empty class with no members, so it adds no behaviour.
 */
package com.sytetix.vod.service;

public class VoDService{
}
