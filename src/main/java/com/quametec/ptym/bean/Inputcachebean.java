package com.quametec.ptym.bean;

/**
 * Type of YaoInfoBottomWindow's inputCache field, which nothing fills yet.
 */
public class Inputcachebean {
}
