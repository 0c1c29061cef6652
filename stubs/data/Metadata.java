package data;

/** Value type of the client-settings builder role merged into MultiLayoutBinding (written for this project). */
public class Metadata {
}
