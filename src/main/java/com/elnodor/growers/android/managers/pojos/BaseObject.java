/*
 * Empty Serializable base that makes every subclass serializable.
 */
package com.elnodor.growers.android.managers.pojos;

import java.io.Serializable;

public class BaseObject implements Serializable {
}
