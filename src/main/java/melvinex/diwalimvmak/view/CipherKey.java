package melvinex.diwalimvmak.view;

/**
 * The tag that the mixing classes' public constructors take and never read.
 */
public final class CipherKey {
}
