package compat;

/** A work spec's id (key) and generation (value), as DrawableUtils.toDescriptor reads them. */
public class DescriptorSource {
    public String key;
    public int value;
}
