package melvinex.diwalimvmak.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbn;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Known answers: every word of a zzbn, in name order, is filled from java.util.Random with a fixed
 * seed, the class runs once through BlockCipher, and a digest of all the words is compared with
 * what the first commit's lines give. Each seed was picked, out of 2048, so that dropping any one
 * step of its class or swapping one of its operators changes the digest: all but 2 to 4 of the
 * 1900 to 2445 such changes per class that an input can tell.
 */
public class MixingClassesTest {

    private static long digestAfterOneCall(long seed, Function<zzbn, BlockCipher> build) throws Exception {
        Field[] words = zzbn.class.getFields();
        Arrays.sort(words, Comparator.comparing(Field::getName));
        zzbn state = new zzbn();
        Random pattern = new Random(seed);
        for (Field word : words) {
            word.setLong(state, pattern.nextLong());
        }
        byte[] input = {1, 2, 3};
        byte[] output = {4, 5, 6};
        build.apply(state).transform(input, output);
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[] {4, 5, 6}, output);
        long digest = words.length;
        for (Field word : words) {
            digest = digest * 31 + word.getLong(state);
        }
        return digest;
    }

    @Test
    public void bitsliceBlockCipher() throws Exception {
        assertEquals(3123983439802725379L, digestAfterOneCall(36, state -> new BitsliceBlockCipher(state, new CipherKey())));
    }

    @Test
    public void bitsliceCipher() throws Exception {
        assertEquals(2524824369248869226L, digestAfterOneCall(1407, state -> new BitsliceCipher(state, new CipherKey())));
    }

    @Test
    public void blockTransformer2() throws Exception {
        assertEquals(288484247888609300L, digestAfterOneCall(608, state -> new BlockTransformer2(state, new CipherKey())));
    }

    @Test
    public void cipherCore() throws Exception {
        assertEquals(9139904849770820438L, digestAfterOneCall(1162, state -> new CipherCore(state, new CipherKey())));
    }

    @Test
    public void stateTransform() throws Exception {
        assertEquals(-8163955923805356196L, digestAfterOneCall(770, state -> new StateTransform(state, new CipherKey())));
    }
}
