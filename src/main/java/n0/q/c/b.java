package n0.q.c;

import kotlin.random.Random;

// R8's name for kotlin.random.Random.Default, whose nextInt R8 made static.
public final class b {
    public static int b(int until) { return Random.Default.nextInt(until); }
}
