package unnamed

interface MapWrapper<K, V> : MutableMap<K, V>, MapSource<K, V> {
        /**
         * Overrides asMap to return a MutableMap, so callers can write through it.
         */
        override fun asMap(): MutableMap<K, V>
    }
