/*
 * Plain data holder for an exchange-rate envelope: a sender with a name, a subject, and a Cube
 * that can hold a list of further Cubes. Each Cube may carry a time, a currency and a rate, and
 * everything is read and written through getters and setters. The class carries a Simple XML Root
 * annotation naming the element Envelope.
 */
package com.pelvevo.converter.api.models;

import java.util.List;

import org.simpleframework.xml.Root;

/**
 * Exchange rate data model class
 */

@Root(name = "Envelope")
public class Envelope {

    Sender sender;

    String subject;

    Cube cube;

    public Cube getCube() {
        return cube;
    }

    public Sender getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public void setCube(Cube cube) {
        this.cube = cube;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    /**
     * The same Cube type is used at every level: getCube and setCube reach the child list, while
     * time, currency and rate describe the node itself. Each field stays null until it is set.
     */
    public static class Cube {

        /**
         * The rate is a boxed Double, so an unset rate is null, and unboxing it into a double
         * throws NullPointerException.
         */
        Double rate;

        String currency;

        String time;

        List<Cube> cubes;

        public List<Cube> getCube() {
            return cubes;
        }


        public String getCurrency() {
            return currency;
        }

        public Double getRate() {
            return rate;
        }

        public String getTime() {
            return time;
        }

        public void setCube(List<Cube> cubes) {
            this.cubes = cubes;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    public static class Sender {

        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
