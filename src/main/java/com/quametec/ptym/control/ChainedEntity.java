/*
 * Declares ChainedEntity as a ClickableDrawerItem typed on itself, adding no members.
 */
package com.quametec.ptym.control;

public class ChainedEntity extends ClickableDrawerItem<ChainedEntity> {
}
