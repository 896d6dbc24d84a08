// Stand-in for Minecraft's text formatting codes, which are not served here.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only BLUE here; Minecraft's enum holds every color and style.
     */
    BLUE
}
