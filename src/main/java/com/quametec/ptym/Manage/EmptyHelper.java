package com.quametec.ptym.Manage;

//空白占位
public final class EmptyHelper {
}
