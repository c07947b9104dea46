// Stand-in for the Youzan spiderman cache: posted once the cache stores are loaded.
package com.youzan.spiderman.store;

public class CacheReadyEvent {
}
