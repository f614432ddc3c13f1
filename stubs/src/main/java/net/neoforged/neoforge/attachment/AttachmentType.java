// Stand-in for NeoForge's AttachmentType: a kind of data attached to game objects; the mod registers the register but no type.
package net.neoforged.neoforge.attachment;

public class AttachmentType<T> {
}
