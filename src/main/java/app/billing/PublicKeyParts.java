/*
 * Rebuilds one Base64 string by joining 32 fixed text fragments through a binary tree of nested
 * classes. Each inner getPart joins the results of its two children, and only the leaves hold
 * text. The letter suffixes do not set the text order; each parent's expression does, and some
 * parents put their B child first while others put their A child first. Nothing is cached, so
 * every call to the top getPart makes 63 getPart calls and 31 concatenations, yielding 392
 * characters.
 */
package app.billing;

/**
 * Base64 public key, assembled from its parts.
 */
public class PublicKeyParts {

    /**
     * The A subtree supplies characters 0–195 and the C subtree supplies 196–391, 196 characters
     * each.
     */
    public static String getPart() {
        return PublicKeyParts.KeyPartA.getPart() + PublicKeyParts.KeyPartC.getPart();
    }

    /**
     * Covers 0–195: AB (0–97) comes before AA (98–195), so here the B child leads.
     */
    public static class KeyPartA {

        public static String getPart() {
            return PublicKeyParts.KeyPartA.KeyPartAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.getPart();
        }

        /**
         * Covers 0–97: ABB (0–48) comes before ABA (49–97).
         */
        public static class KeyPartAB {
            public static String getPart() {
                return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.getPart();
            }
            
            /**
             * Covers 0–48, which is 49 characters from four leaves of 12, 12, 12 and 13.
             */
            public static class KeyPartABB{

                public static String getPart() {
                    return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBA.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBB.getPart();
                }

                /**
                 * Covers 0–23: ABBAB (0–11) comes before ABBAA (12–23).
                 */
                public static class KeyPartABBA{

                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBA.KeyPartABBAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBA.KeyPartABBAA.getPart();
                    }
                    
                    /**
                     * Leaf holding the first 12 characters of the whole string.
                     */
                    public static class KeyPartABBAB{

                        public static String getPart() {
                            return "MIIBIjANBgkq";
                        }
                    }

                    /**
                     * Leaf at 12–23.
                     */
                    public static class KeyPartABBAA{

                        public static String getPart() {
                            return "hkiG9w0BAQEF";
                        }
                    }
                }

                /**
                 * Covers 24–48, and unlike ABBA its A child leads: ABBBA (24–35), then ABBBB
                 * (36–48).
                 */
                public static class KeyPartABBB {

                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBB.KeyPartABBBA.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABB.KeyPartABBB.KeyPartABBBB.getPart();
                    }

                    /**
                     * Leaf at 24–35.
                     */
                    public static class KeyPartABBBA{

                        public static String getPart() {
                            return "AAOCAQ8AMIIB";
                        }
                    }

                    /**
                     * Leaf at 36–48, 13 characters long; in every 49-character group the last leaf
                     * has 13 characters and the other three have 12.
                     */
                    public static class KeyPartABBBB{

                        public static String getPart() {
                            return "CgKCAQEAyBZ+l";
                        }
                    }
                }
            }

            /**
             * Covers 49–97: ABAB (49–72), then ABAA (73–97).
             */
            public static class KeyPartABA{
                public static String getPart() {
                    return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAA.getPart();
                }

                /**
                 * Covers 49–72 with the B child first: ABABB (49–60), then ABABA (61–72).
                 */
                public static class KeyPartABAB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAB.KeyPartABABB.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAB.KeyPartABABA.getPart();
                    }

                    /**
                     * Leaf at 49–60.
                     */
                    public static class KeyPartABABB{
                        public static String getPart() {
                            return "WIGThSJphQyP";
                        }
                    }

                    /**
                     * Leaf at 61–72.
                     */
                    public static class KeyPartABABA{
                        public static String getPart() {
                            return "PQZ5bjAE7Q5q";
                        }
                    }
                }

                /**
                 * Covers 73–97: ABAAB (73–84), then the 13-character ABAAA (85–97).
                 */
                public static class KeyPartABAA {
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAA.KeyPartABAAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAB.KeyPartABA.KeyPartABAA.KeyPartABAAA.getPart();
                    }

                    /**
                     * Leaf at 73–84.
                     */
                    public static class KeyPartABAAB{
                        public static String getPart() {
                            return "963MjuFJwTxC";
                        }
                    }

                    /**
                     * Leaf at 85–97.
                     */
                    public static class KeyPartABAAA{
                        public static String getPart() {
                            return "BQl+wiP6tnO8D";
                        }
                    }
                }
            }
        }

        /**
         * Covers 98–195: AAB (98–146) comes before AAA (147–195), even though AAA is declared
         * first below.
         */
        public static class KeyPartAA{
            public static String getPart() {
                return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.getPart();
            }

            /**
             * Covers 147–195, the second half of AA despite appearing first in the source: AAAB
             * (147–170), then AAAA (171–195).
             */
            public static class KeyPartAAA{

                public static String getPart() {
                    return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAA.getPart();
                }

                /**
                 * Covers 147–170 with the A child first: AAABA (147–158), then AAABB (159–170).
                 */
                public static class KeyPartAAAB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAB.KeyPartAAABA.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAB.KeyPartAAABB.getPart();
                    }

                    /**
                     * Leaf at 147–158.
                     */
                    public static class KeyPartAAABA{
                        public static String getPart() {
                            return "agwevPLvpM2R";
                        }
                    }

                    /**
                     * Leaf at 159–170.
                     */
                    public static class KeyPartAAABB{
                        public static String getPart() {
                            return "s4XHp/Pcs+Mv";
                        }
                    }
                }

                /**
                 * Covers 171–195 with the B child first: AAAAB (171–182), then AAAAA (183–195).
                 */
                public static class KeyPartAAAA{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAA.KeyPartAAAAB.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAA.KeyPartAAAA.KeyPartAAAAA.getPart();
                    }

                    /**
                     * Leaf at 171–182.
                     */
                    public static class KeyPartAAAAB{
                        public static String getPart() {
                            return "H0BmfGSNgbtx";
                        }
                    }

                    /**
                     * Leaf at 183–195, ending the A half of the string.
                     */
                    public static class KeyPartAAAAA{
                        public static String getPart() {
                            return "qdqfpuqo2jd7r";
                        }
                    }
                }
            }

            /**
             * Covers 98–146: AABB (98–121), then AABA (122–146).
             */
            public static class KeyPartAAB{
                public static String getPart() {
                    return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABB.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABA.getPart();
                }

                /**
                 * Covers 98–121: AABBA (98–109), then AABBB (110–121).
                 */
                public static class KeyPartAABB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABB.KeyPartAABBA.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABB.KeyPartAABBB.getPart();
                    }

                    /**
                     * Leaf at 98–109, the first characters after the AB subtree.
                     */
                    public static class KeyPartAABBA{
                        public static String getPart() {
                            return "o1SaeO+fHcWY";
                        }
                    }

                    /**
                     * Leaf at 110–121.
                     */
                    public static class KeyPartAABBB{
                        public static String getPart() {
                            return "Pktl4UXdld6e";
                        }
                    }
                }

                /**
                 * Covers 122–146 with the A child first: AABAA (122–133), then AABAB (134–146).
                 */
                public static class KeyPartAABA{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABA.KeyPartAABAA.getPart() + PublicKeyParts.KeyPartA.KeyPartAA.KeyPartAAB.KeyPartAABA.KeyPartAABAB.getPart();
                    }

                    /**
                     * Leaf at 122–133.
                     */
                    public static class KeyPartAABAA{
                        public static String getPart() {
                            return "i4m5wp/HMgbM";
                        }
                    }

                    /**
                     * Leaf at 134–146.
                     */
                    public static class KeyPartAABAB{
                        public static String getPart() {
                            return "qelbsJTuImWBj";
                        }
                    }
                }
            }
        }
    }

    /**
     * Covers 196–391: CB (196–293), then CA (294–391), so the B child leads as in the A half.
     */
    public static class KeyPartC{
        public static String getPart() {
            return PublicKeyParts.KeyPartC.KeyPartCB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.getPart();
        }

        /**
         * Covers 196–293, this time with the A child first: CBA (196–244), then CBB (245–293).
         */
        public static class KeyPartCB{
            public static String getPart() {
                return PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.getPart();
            }

            /**
             * Covers 196–244: CBAB (196–219), then CBAA (220–244).
             */
            public static class KeyPartCBA{
                public static String getPart() {
                    return PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAA.getPart();
                }

                /**
                 * Covers 196–219 with the A child first: CBABA (196–207), then CBABB (208–219).
                 */
                public static class KeyPartCBAB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAB.KeyPartCBABA.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAB.KeyPartCBABB.getPart();
                    }

                    /**
                     * Leaf at 196–207, the start of the C half.
                     */
                    public static class KeyPartCBABA {
                        public static String getPart() {
                            return "IrRImXvUU+ec";
                        }
                    }

                    /**
                     * Leaf at 208–219.
                     */
                    public static class KeyPartCBABB {
                        public static String getPart() {
                            return "sPjQ9Zf10mRS";
                        }
                    }
                }

                /**
                 * Covers 220–244 with the B child first: CBAAB (220–231), then CBAAA (232–244).
                 */
                public static class KeyPartCBAA {

                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAA.KeyPartCBAAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBA.KeyPartCBAA.KeyPartCBAAA.getPart();
                    }

                    /**
                     * Leaf at 220–231.
                     */
                    public static class KeyPartCBAAB {
                        public static String getPart() {
                            return "u2hEOH7XH3eE";
                        }
                    }

                    /**
                     * Leaf at 232–244.
                     */
                    public static class KeyPartCBAAA  {
                        public static String getPart() {
                            return "DTdVqj3CtfAe2";
                        }
                    }
                }
            }

            /**
             * Covers 245–293 with the A child first: CBBA (245–268), then CBBB (269–293).
             */
            public static class KeyPartCBB{
                public static String getPart() {
                    return PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBA.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBB.getPart();
                }

                /**
                 * Covers 245–268 with the B child first: CBBAB (245–256), then CBBAA (257–268).
                 */
                public static class KeyPartCBBA{
                    public static String getPart() {
                        return  PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBA.KeyPartCBBAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBA.KeyPartCBBAA.getPart();
                    }

                    /**
                     * Leaf at 245–256.
                     */
                    public static class KeyPartCBBAB{
                        public static String getPart() {
                            return "mSukp8oVynus";
                        }
                    }

                    /**
                     * Leaf at 257–268.
                     */
                    public static class KeyPartCBBAA{
                        public static String getPart() {
                            return "dSQo83uHiQff";
                        }
                    }
                }

                /**
                 * Covers 269–293: CBBBA (269–280), then CBBBB (281–293).
                 */
                public static class KeyPartCBBB{

                    public static String getPart() {
                        return  PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBB.KeyPartCBBBA.getPart() + PublicKeyParts.KeyPartC.KeyPartCB.KeyPartCBB.KeyPartCBBB.KeyPartCBBBB.getPart();
                    }

                    /**
                     * Leaf at 269–280.
                     */
                    public static class KeyPartCBBBA{
                        public static String getPart() {
                            return "LvY1+4mLlVvA";
                        }
                    }

                    /**
                     * Leaf at 281–293.
                     */
                    public static class KeyPartCBBBB{
                        public static String getPart() {
                            return "AUOcWv+AVZEiv";
                        }
                    }
                }
            }
        }

        /**
         * Covers 294–391: CAB (294–342), then CAA (343–391).
         */
        public static class KeyPartCA{

            public static String getPart() {
                return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.getPart();
            }

            /**
             * Covers 294–342 with the B child first: CABB (294–317), then CABA (318–342).
             */
            public static class KeyPartCAB{
                public static String getPart() {
                    return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABA.getPart();
                }

                /**
                 * Covers 294–317: CABBA (294–305), then CABBB (306–317).
                 */
                public static class KeyPartCABB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABB.KeyPartCABBA.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABB.KeyPartCABBB.getPart();
                    }

                    /**
                     * Leaf at 294–305.
                     */
                    public static class KeyPartCABBA{
                        public static String getPart() {
                            return "75SxLAoJyJh7";
                        }
                    }

                    /**
                     * Leaf at 306–317.
                     */
                    public static class KeyPartCABBB{
                        public static String getPart() {
                            return "dDB6TS8Uj4oJ";
                        }
                    }
                }

                /**
                 * Covers 318–342 with the A child first: CABAA (318–329), then CABAB (330–342).
                 */
                public static class KeyPartCABA{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABA.KeyPartCABAA.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAB.KeyPartCABA.KeyPartCABAB.getPart();
                    }

                    /**
                     * Leaf at 318–329.
                     */
                    public static class KeyPartCABAA{
                        public static String getPart() {
                            return "9/VgcDvcPF+P";
                        }
                    }

                    /**
                     * Leaf at 330–342.
                     */
                    public static class KeyPartCABAB{
                        public static String getPart() {
                            return "2zx4xp9mysBHE";
                        }
                    }
                }
            }

            /**
             * Covers 343–391: CAAB (343–366), then CAAA (367–391).
             */
            public static class KeyPartCAA{
                public static String getPart() {
                    return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAA.getPart();
                }

                /**
                 * Covers 343–366 with the B child first: CAABB (343–354), then CAABA (355–366).
                 */
                public static class KeyPartCAAB{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAB.KeyPartCAABB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAB.KeyPartCAABA.getPart();
                    }

                    /**
                     * Leaf at 343–354.
                     */
                    public static class KeyPartCAABB{
                        public static String getPart() {
                            return "/28IsslleGHY";
                        }
                    }

                    /**
                     * Leaf at 355–366.
                     */
                    public static class KeyPartCAABA{
                        public static String getPart() {
                            return "upk1NFPIwZG2";
                        }
                    }
                }

                /**
                 * Covers 367–391: CAAAB (367–378), then CAAAA (379–391).
                 */
                public static class KeyPartCAAA{
                    public static String getPart() {
                        return PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAA.KeyPartCAAAB.getPart() + PublicKeyParts.KeyPartC.KeyPartCA.KeyPartCAA.KeyPartCAAA.KeyPartCAAAA.getPart();
                    }

                    /**
                     * Leaf at 367–378.
                     */
                    public static class KeyPartCAAAB{
                        public static String getPart() {
                            return "TpautcPN/qlE";
                        }
                    }

                    /**
                     * Leaf at 379–391, the final 13 characters of the string.
                     */
                    public static class KeyPartCAAAA{
                        public static String getPart() {
                            return "7R//YxQIDAQAB";
                        }
                    }
                }
            }
        }
    }
}
