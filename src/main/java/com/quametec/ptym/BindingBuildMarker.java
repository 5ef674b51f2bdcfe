/*
 * Declares an empty class whose only role is to carry the data binding BindingBuildInfo
 * annotation.
 */
package com.quametec.ptym;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildMarker {
}
