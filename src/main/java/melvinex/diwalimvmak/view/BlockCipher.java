package melvinex.diwalimvmak.view;

/**
 * One step over a shared state. The five mixing classes implement it; each leaves the two arrays
 * alone and changes the state that it was built on.
 */
public interface BlockCipher {
    void transform(byte[] input, byte[] output);
}
