// Stand-in for Minecraft's chat component: a translation key and the style it is given.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, ChatFormatting style) {

    public static Component translatable(final String key) {
        return new Component(key, null);
    }

    public Component withStyle(final ChatFormatting format) {
        // Replaces the format here; Minecraft merges it into the existing style.
        return new Component(key, format);
    }
}
